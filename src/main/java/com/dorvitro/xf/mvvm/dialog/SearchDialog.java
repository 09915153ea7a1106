/*
 * A full-width, non-cancellable dialog from search_dia_layout that closes only when its "sure"
 * image is tapped.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorvitro.xf.R;

public class SearchDialog extends BaseDialog {
    private ImageView imageView;

    public SearchDialog(Context context) {
        super(context,R.layout.search_dia_layout);
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        // R.id.sure is the one view wired up, and setListener makes it dismiss the dialog.
        imageView = view.findViewById(R.id.sure);

    }

    @Override
    public void setListener() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
