package app.popup;

/** A payload to hand to its target later. */
public final class PendingCommand {
    public final Target target;
    public final Object payload;

    public PendingCommand(Target target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public interface Target {
        void submit(Object payload);
    }
}
