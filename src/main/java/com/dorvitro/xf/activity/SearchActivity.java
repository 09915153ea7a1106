package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivitySearchBinding;
import com.dorvitro.xf.viewModel.SearchGuessKeywordModel;

import java.util.List;

import app.ui.viewmodel.SearchController;

/**
 * Search by keyword: hot words, guessed words, suggestions while typing, the stored history and the
 * platform tabs, all run by SearchController. The intent may carry text to search again, the guessed
 * keywords of the home page (as JSON) and the platform tab to select (1 to 5, Taobao first).
 */
public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    private SearchController ctrl;

    /**
     * Opens the search with nothing preset: no text, no guessed keywords, and the searchType
     * default of 1, the first tab.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /** Opens the search with the platform tab at this position selected. */
    public static void start(Context context, int searchType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    /** Opens the search with this text in the box, its suggestions shown. */
    public static void start(Context context, String text) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    /** Opens the search with the home page's guessed keywords as the hint and the keyword slots. */
    public static void start(Context context, List<SearchGuessKeywordModel.DataBean> searchData) {
        Intent intent = new Intent(context, SearchActivity.class);
        // The list travels as a JSON string, so DataBean does not need to be Parcelable or
        // Serializable; onCreate reads it back with a TypeToken of the same list type.
        intent.putExtra("searchData", new Gson().toJson(searchData));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        String searchData = getIntent().getStringExtra("searchData");
        // Without the extra the guessed keywords stay null, and SearchController receives that
        // null as it is.
        List<SearchGuessKeywordModel.DataBean> guessKeywords = searchData == null ? null
                : new Gson().fromJson(searchData, new TypeToken<List<SearchGuessKeywordModel.DataBean>>() { }.getType());
        // A missing searchType falls back to 1, the first platform tab; a missing text is passed
        // on as null.
        ctrl = new SearchController(binding, this, getIntent().getStringExtra("text"), guessKeywords,
                getIntent().getIntExtra("searchType", 1));
        binding.setCtrl(ctrl);
        binding.backImage.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A search made on the results screen is saved there; the history is read again on return.
        ctrl.refreshHistory();
    }
}
