// Stand-in for the IronSource SDK 7.x (com.ironsource.mediationsdk), which no registry here serves.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();
}
