/*
 * Pairs a search job with a display name; _isActive copies the job's enabled flag once, in the
 * constructor.
 */
package ch.pelnebex.pelnebex.oldsearchjob;

import ch.xmedia.mobile.xbasesdk.model.XBSearchJob;

public class SearchJobObject
{
    private final String _name;
    public boolean _isActive = false;
    public XBSearchJob _searchJob;
    
    public SearchJobObject(XBSearchJob aSJ, String aName)
    {
        _searchJob = aSJ;
        _name = aName;
        _isActive = aSJ.isEnabled;
    }

    public String getName()
    {
        return _name;
    }
}
