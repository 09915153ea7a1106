package com.dorvitro.xf.viewModel;

/**
 * Reply type of the switch calls; no screen reads it.
 */
public class CodeModel2 {
}
