/*
 * The JVM initializes this class, and so the factory, only once, on the first access to instance.
 */
package app.query;

/** Holds the shared factory, created when first asked for. */
final class QueryJsonMapFactoryHolder {
    static final QueryJsonMapFactory instance = new QueryJsonMapFactory();

    private QueryJsonMapFactoryHolder() {
    }
}
