package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner.holder.CBViewHolderCreator):
 * the banner asks it for a new holder for each page it builds.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
