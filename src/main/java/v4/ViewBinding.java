package v4;

public interface ViewBinding extends a_2 {
}
