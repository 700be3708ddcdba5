package callback;

/** A ResultCallback for a confirmed action, whatever its result. */
public interface ActionCallback extends ResultCallback<Object> {
}
