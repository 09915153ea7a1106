/*
 * Overrides the hooks of b_2 with fixed answers: constant strings, -1, 500, a path, true and false
 * flags, a one-entry list and a null list. g ignores its arguments, and r always throws.
 */
package app.ui;

import android.content.Context;

import d.d.b.a.b_2;
import d.d.b.a.e.a_2;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class BlockCanaryContext extends b_2 {

    @Override
    public String o() {
        return "uid";

    }

    @Override
    public String n() {
        return "unknown";
    }

    @Override
    public String l() {
        return "unknown";
    }

    @Override
    public int k() {
        return -1;
    }

    @Override
    public int j() {
        // j returns whatever h returns, so both give 500 unless a subclass overrides h.
        return h();
    }

    @Override
    public int h() {
        return 500;
    }

    @Override
    public String m() {
        return "/blockcanary/";
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public void g(Context context, a_2 blockInfo) {
    }

    @Override
    public List<String> a() {
        // a returns null rather than an empty list.
        return null;
    }

    @Override
    public List<String> p() {
        // A new list is built on each call, so a caller that changes it does not affect later
        // calls.
        List<String> specialStacks = new LinkedList<>();
        specialStacks.add("org.chromium");
        return specialStacks;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public boolean s(File[] shouldBeDeleted, File zipFile) {
        return false;
    }

    @Override
    public void r(File zippedFile) {
        throw new UnsupportedOperationException();
    }
}
