package constants;

public class ConstantsB {
    public static int seed;
}
