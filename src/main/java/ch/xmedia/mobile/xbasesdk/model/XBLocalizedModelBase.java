/*
 * Base for models whose name is stored per language in four columns. getName picks the column for
 * the current language: German gets nameDe, Italian gets nameIt and any other language gets
 * nameFr.
 */
package ch.xmedia.mobile.xbasesdk.model;

import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import com.j256.ormlite.field.DatabaseField;

public abstract class XBLocalizedModelBase extends XBModelBase
{
    @DatabaseField
    public String nameDe;

    @DatabaseField
    public String nameEn;

    @DatabaseField
    public String nameFr;

    @DatabaseField
    public String nameIt;

    public String getName()
    {
        switch (LocalizationManager.instance().getCurrentLanguage())
        {
            case German:
            {
                return nameDe;
            }
            case Italian:
            {
                return nameIt;
            }
            default:
            {
                return nameFr;
            }
        }
    }
}
