package v4;

public interface Binding extends a_2 {
}
