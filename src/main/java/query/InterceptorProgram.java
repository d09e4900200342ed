package query;

/** The program of a query being intercepted (type only). */
public class InterceptorProgram {
}
