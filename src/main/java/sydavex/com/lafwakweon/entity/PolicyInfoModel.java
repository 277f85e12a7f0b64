/*
 * Holds a policy response made of an int code, a message and a nested PolicyInfoObjModel.
 */
package sydavex.com.lafwakweon.entity;

public final class PolicyInfoModel {

    private int code;

    private java.lang.String msg;

    private PolicyInfoObjModel obj;

    /**
     * These defaults avoid nulls, so getMsg and getObj return non-null until a setter is given
     * null.
     */
    public PolicyInfoModel() {
        msg = "";
        obj = new PolicyInfoObjModel();
    }


    public final int getCode() {
        return code;
    }

    public final java.lang.String getMsg() {
        return msg;
    }


    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg( java.lang.String msg) {
        this.msg = msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setObj( PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    @Override
    public java.lang.String toString() {
        // Includes obj through its own toString, which prints only pageUrl.
        return "PolicyInfoModel(code=" + code + ", msg='" + msg + "', obj=" + obj + ')';
    }
}
