package com.dorvitro.xf.viewModel;

/**
 * Element type of HomeFCtrl's newSuperList, which nothing fills or reads.
 */
public class NewSuperModel {
}
