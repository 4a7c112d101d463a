package ch.xmedia.mobile.xbasesdk.model;

import ch.pelnebex.pelnebex.wrapper.FavoritesWrapper;

import java.util.List;

/**
 * Remembers if an advert is marked as favorite by the user.
 */
@SuppressWarnings("unused")
public class XBFavoriteList
{
    public static final String HISTORY_ID_PREFIX = "favorites";

    private static XBFavoriteList sInstance;

    private FavoritesWrapper mFavoritesWrapper;

    /**
     * Created on first call. setFavoritesWrapper must run before any other method, since every
     * method delegates to mFavoritesWrapper.
     */
    public static XBFavoriteList instance()
    {
        if (sInstance == null)
        {
            sInstance = new XBFavoriteList();
        }

        return sInstance;
    }

    private XBFavoriteList()
    {
    }

    public boolean isHistorized(Integer advertId)
    {
        return mFavoritesWrapper.contains(advertId);
    }

    public int getCurrentCount()
    {
        return mFavoritesWrapper.getCount();
    }

    /**
     * The wrapper is assigned before migrateData runs on it. Stored data is migrated only when no
     * member is logged in.
     */
    public void setFavoritesWrapper(FavoritesWrapper favoritesWrapper)
    {
        mFavoritesWrapper = favoritesWrapper;

        if (!XBMember.instance().isLoggedIn())
        {
            mFavoritesWrapper.migrateData();
        }
    }

    /**
     * Add the {@link XBAdvertDetail} to the current favorites.
     *
     * @param advertDetail the {@link XBAdvertDetail} to be added to the current favorites.
     */
    public void addFavorite(final XBAdvertDetail advertDetail)
    {
        mFavoritesWrapper.addFavorite(advertDetail.id);
    }

    /**
     * Remove the {@link XBAdvertDetail} from the current favorites.
     *
     * @param advertDetail the {@link XBAdvertDetail} to be removed from the current favorites.
     */
    public void removeFavorite(final XBAdvertDetail advertDetail)
    {
        mFavoritesWrapper.removeFavorite(advertDetail.id);
    }

    /**
     * Same lookup as getFavoriteAdvertDetailAtPosition, but with a boxed index.
     */
    public XBAdvertDetail getAdvertAt(final Integer index)
    {
        return mFavoritesWrapper.getAdvertAt(index);
    }

    public List<Integer> getAllValues()
    {
        return mFavoritesWrapper.toList();
    }

    public XBAdvertDetail getFavoriteAdvertDetailAtPosition(int position)
    {
        return mFavoritesWrapper.getAdvertAt(position);
    }

    /**
     * Always returns true, whatever the wrapper did.
     */
    protected boolean remove(XBHistoryEntry<Integer> entry)
    {
        mFavoritesWrapper.removeFavorite(entry.data);
        return true;
    }
}
