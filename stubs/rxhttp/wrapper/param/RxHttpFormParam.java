// Stand-in for RxHttp's form request: a POST of url-encoded parameters.
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp {
    RxHttpFormParam(String url) {
        super(url, true);
    }
}
