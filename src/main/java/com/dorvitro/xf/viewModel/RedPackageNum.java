/*
 * Wraps a status and a data block holding one total amount as a double, which reads 0.0 when
 * missing.
 */
package com.dorvitro.xf.viewModel;

public class RedPackageNum {

    private int status;
    private PackageData data;

    public int getStatus() {
        return status;
    }

    public PackageData getData() {
        return data;
    }

    public static class PackageData {

        private double totalMoney;

        public double getTotalMoney() {
            return totalMoney;
        }
    }
}
