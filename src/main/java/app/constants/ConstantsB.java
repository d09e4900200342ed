package app.constants;

public class ConstantsB {
    public static int value;
}
