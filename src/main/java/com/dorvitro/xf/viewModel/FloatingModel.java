package com.dorvitro.xf.viewModel;

/**
 * The floating entry of the home page; the reply has the start page's shape (data.floating).
 */
public class FloatingModel extends startPageModel {
}
