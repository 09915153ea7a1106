package com.dorvitro.xf.viewModel;

/**
 * Response of getSimilarInfo2(); no caller reads its body.
 */
public class SimilarModel {
}
