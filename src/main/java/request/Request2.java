package request;

/**
 * A request that an {@link app.callback.ResultLauncher} starts and hands back to its
 * {@link app.callback.ResultLauncher.ResultCallback} with the state code it ended in. No caller reads
 * a member of it yet.
 */
public interface Request2 {
}
