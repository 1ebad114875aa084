/*
 * Lets the user pick an app language from a fixed list and reports the choice. initView first
 * builds the list and checks the entry that matches the language LanguageSetting currently stores.
 * It then wires that list into a RecyclerView. Tapping a row records it in itemLanguage and moves
 * the check mark. Submit passes that item to the callback and closes the dialog.
 */
package com.master.timewarp.view.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.master.timewarp.R;
import com.master.timewarp.base.BaseDialog;
import com.master.timewarp.databinding.DialogLanguageBinding;
import com.master.timewarp.model.ItemLanguage;
import com.master.timewarp.view.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageDialog extends BaseDialog<DialogLanguageBinding> {
    private LanguageAdapter languageAdapter;
    private List<ItemLanguage> mList = new ArrayList<>();
    private ItemLanguage itemLanguage;
    private ICallback callback;
    public interface ICallback{
        void submitLanguage(ItemLanguage itemLanguage);
    }
    public static LanguageDialog newInstance() {

        Bundle args = new Bundle();

        LanguageDialog fragment = new LanguageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * Builds fresh items on each call, all unchecked. initListLanguage compares their codes
     * against Locale.getLanguage() values.
     */
    private static List<ItemLanguage> getListCountry() {
        List<ItemLanguage> mList = new ArrayList<>();
        mList.add(new ItemLanguage(0,"English", R.drawable.ic_disable,"en"));
        mList.add(new ItemLanguage(0,"Portuguese", R.drawable.ic_disable,"pt"));
        mList.add(new ItemLanguage(0,"Hindi", R.drawable.ic_disable,"hi"));
        mList.add(new ItemLanguage(0,"Indonesian", R.drawable.ic_disable,"in"));
        mList.add(new ItemLanguage(0,"Romanian", R.drawable.ic_disable,"ro"));
        mList.add(new ItemLanguage(0,"Spanish (Spain)", R.drawable.ic_disable,"es"));
        mList.add(new ItemLanguage(0,"Turkish", R.drawable.ic_disable,"tr"));
        mList.add(new ItemLanguage(0,"Vietnamese", R.drawable.ic_disable,"vi"));
        return mList;
    }

    @Override
    protected void initView() {
        // Order matters: initListLanguage replaces mList, and the adapter created in
        // initRCLanguage must receive that new list rather than the initial empty one.
        initListLanguage();
        initRCLanguage();
    }

    @Override
    protected void addAction() {
        binding.btSubmit.setOnClickListener(view -> {
            // itemLanguage is set only by a tap in the list, so submitting without a tap just
            // closes the dialog, even though a preselected row appears checked.
            if (itemLanguage != null) {
                callback.submitLanguage(itemLanguage);
            }
            dismiss();
        });
    }

    private void initRCLanguage() {
        languageAdapter = new LanguageAdapter(mList,getContext());
        binding.rcLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcLanguage.setAdapter(languageAdapter);
        // Resets every row to ic_disable and then checks the picked one, so exactly one row is
        // checked. notifyDataSetChanged redraws all rows because several icons may have changed.
        languageAdapter.setLanguageCallback(language -> {
            itemLanguage = language;
            for (ItemLanguage i:mList) {
                i.setImgSelect(R.drawable.ic_disable);
            }
            language.setImgSelect(R.drawable.ic_checked);
            languageAdapter.notifyDataSetChanged();
        });
    }

    private void initListLanguage() {
        mList = getListCountry();
        Locale platformLocale = LanguageSetting.getLanguage(requireContext());
        String language = platformLocale.getLanguage();
        if (language == null)
        {
            language = "en";
        }
        // Checks only the first matching entry. With "pt" the Portuguese row is checked; a stored
        // language such as "fr" matches none, so no row is checked.
        for (int i  =0 ; i < mList.size(); i++) {
            if (mList.get(i).getLanguageToLoad().equals(language)) {
                mList.get(i).setImgSelect(R.drawable.ic_checked);
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_language;
    }
}
