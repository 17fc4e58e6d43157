package app.query;

/** One item of a QueryResult. */
public interface QueryItem {
}
