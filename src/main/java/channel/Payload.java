package channel;

/** A channel request's payload (type only). */
public class Payload {
}
