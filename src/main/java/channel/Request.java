package channel;

/** A channel request (type only). */
public class Request {
}
