/*
 * Holds a search job from the SDK together with a display name and a category id, all as public
 * fields set by the constructor.
 */
package ch.pelnebex.pelnebex.model;

import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPush;

public class SearchJobPushObject
{
    public XBSearchJobPush _searchJob;
    public String _name;
    public String _catId;

    public SearchJobPushObject(XBSearchJobPush searchJob, String nickname, String catId) {
        _searchJob = searchJob;
        _name = nickname;
        _catId = catId;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        this._name = name;
    }
}
