package requests;

/** A channel request (type only). */
public class Request {
}
