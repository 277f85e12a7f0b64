/*
 * Holds a page address, privUid and privContent strings, channel details, a creation date and a
 * numeric id. Every string field starts as the empty string, pageUrl through the constructor and
 * the rest at declaration, so a fresh instance returns no nulls. The setters store whatever they
 * are given, null included.
 */
package sydavex.com.lafwakweon.entity;

public final class PolicyInfoObjModel {

    private java.lang.String pageUrl;
    private java.lang.String privUid = "";
    private java.lang.String privContent = "";
    private java.lang.String channelId = "";
    private java.lang.String channelName = "";
    private java.lang.String channelType = "";
    private java.lang.String createDate = "";
    /**
     * Left at 0 until setId is called.
     */
    private int id;

    public PolicyInfoObjModel() {
        this.pageUrl = "";
    }


    public final java.lang.String getChannelId() {
        return channelId;
    }

    public final java.lang.String getChannelName() {
        return channelName;
    }

    public final java.lang.String getChannelType() {
        return channelType;
    }

    public final java.lang.String getCreateDate() {
        return createDate;
    }

    public final int getId() {
        return id;
    }

    public final java.lang.String getPageUrl() {
        return pageUrl;
    }

    public final java.lang.String getPrivContent() {
        return privContent;
    }

    public final java.lang.String getPrivUid() {
        return privUid;
    }

    public final void setChannelId( java.lang.String channelId) {
        this.channelId = channelId;
    }

    public final void setChannelName(java.lang.String channelName) {
        this.channelName = channelName;
    }

    public final void setChannelType(java.lang.String channelType) {
        this.channelType = channelType;
    }

    public final void setCreateDate(java.lang.String createDate) {
        this.createDate = createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the value as given with no check; toString shows this field.
     */
    public final void setPageUrl(java.lang.String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(java.lang.String privContent) {
        this.privContent = privContent;
    }

    public final void setPrivUid(java.lang.String privUid) {
        this.privUid = privUid;
    }

    @Override
    public java.lang.String toString() {
        // Only pageUrl appears here, so logs of this object omit privUid, privContent and the
        // channel fields.
        return "PolicyInfoObjModel(pageUrl='" + pageUrl + "')";
    }
}
