package com.dorvitro.xf.viewModel;

/**
 * Response of getHotkey(); no caller reads its body.
 */
public class SearchModel {
}
