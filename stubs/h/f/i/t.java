// Stand-in for RxHttp's form request (obfuscated h.f.i.t): a POST of url-encoded parameters.
package h.f.i;

public class t extends r {
    t(String url) {
        super(url, true);
    }
}
