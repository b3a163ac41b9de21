/*
 * Shows a contact's HTML description as styled text with tappable links, in the theme's
 * getForthColor colour. Nothing is changed when the description is not a valid string, so a
 * recycled holder keeps its previous text.
 */
package com.dalratra.latourismconvention2.adapters.holders;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.suppliers.ThemeSupplier;

public class ContactDetailHolder extends BaseViewHolder {

    @BindView(R.id.contactDetailItemDescriptionLayout_description)
    @Nullable
    AppCompatTextView mDescriptionFontTextView;


    public ContactDetailHolder(View itemView) {
        super(itemView);
        // Binds the optional description view, which stays null if the layout lacks that id.
        ButterKnife.bind(this, itemView);
    }

    public void configureDescription(final String description, ThemeSupplier themeSupplier) {
        if(StringUtils.isValidString(description)) {
            // Html.fromHtml turns markup into spans; for example, anchor tags become URL spans.
            final Spanned spannedDescription = Html.fromHtml(description);
            // LinkMovementMethod makes those link spans respond to taps.
            mDescriptionFontTextView.setMovementMethod(LinkMovementMethod.getInstance());
            mDescriptionFontTextView.setText(spannedDescription);
            // Setting a movement method makes a TextView clickable and focusable, so this call
            // comes after it to turn the clickable part back off.
            mDescriptionFontTextView.setClickable(false);
            mDescriptionFontTextView.setTextColor(themeSupplier.getForthColor());
        }
    }

}
