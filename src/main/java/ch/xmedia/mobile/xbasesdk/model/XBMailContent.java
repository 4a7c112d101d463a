/*
 * Plain mail payload; XBMail writes these public fields as JSON.
 */
package ch.xmedia.mobile.xbasesdk.model;

public class XBMailContent
{
    public Integer advertId;
    public String sendername;
    public String senderEMail;
    public String message;
    public String language;
    public boolean selfCopy;
}
