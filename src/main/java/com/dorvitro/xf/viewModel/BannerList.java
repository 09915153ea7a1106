package com.dorvitro.xf.viewModel;

/**
 * Reply type of the banner call; no screen reads it.
 */
public class BannerList {
}
