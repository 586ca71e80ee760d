// Stand-in for ConvenientBanner's CBViewHolderCreator (com.bigkoo.convenientbanner, a banner
// carousel library): makes one page holder per banner page.
package com.bigkoo.convenientbanner;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
