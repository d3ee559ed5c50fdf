// Stand-in for the realtime database SDK's single-value listener wrapper (obfuscated d.c.d.r.m), which can't be had here:
// passes the first snapshot on, then unregisters itself from the query.
package d.c.d.r;

public class m implements q {
    private final o query;
    private final q listener;

    public m(o query, q listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void a(c_2 error) {
        query.d(this);
        listener.a(error);
    }

    @Override
    public void b(b_2 snapshot) {
        query.d(this);
        listener.b(snapshot);
    }
}
