// Stand-in for Google Play services client library internals (scrambled names, not served here): a Feature, a named,
// versioned capability a service offers and an API call needs.
package y2;

public final class d_2 {
    public final String name;
    public final long version;

    public d_2(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + " v" + version;
    }
}
