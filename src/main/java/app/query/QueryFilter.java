package app.query;

/** A filter a QueryBuilder narrows its query with. */
public interface QueryFilter {
}
