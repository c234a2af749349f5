/*
 * Stand-in for the app's backend: a GraphQL error, answered as errors[0] with its message and
 * extensions.code, as the app reads them.
 */
package standin;

final class GraphError extends RuntimeException {
    final String code;

    GraphError(String code, String message) {
        super(message);
        this.code = code;
    }
}
