/*
 * Supplies the pages of an onboarding promo carousel, one page per PromoScreens entry in
 * declaration order. getItemViewType reports the entry's layout id, onCreateViewHolder maps that
 * id to one of two holder types, and onBindViewHolder fills the holder from the entry at the same
 * position. Promo1 uses its own layout with no gradient, while Promo2 to Promo4 share itm_promo_2
 * and also set a gradient background.
 */
package audio.anyplay.features.onboarding.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.R

import com.google.android.material.textview.MaterialTextView

class PromoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class PromoScreens(
        @LayoutRes val layoutId: Int,
        @DrawableRes val imageId: Int,
        @StringRes val titleId: Int,
        @StringRes val subtitleId: Int,
        @DrawableRes val backgroundGradient: Int = 0
    ) {
        Promo1(
            R.layout.itm_promo_1, R.drawable.img_promo_1,
            R.string.promo_title_1, R.string.promo_subtitle_1,
        ),
        Promo2(
            R.layout.itm_promo_2, R.drawable.img_promo_2,
            R.string.promo_title_2, R.string.promo_subtitle_2,
            R.drawable.bg_promo_2_color_gradient
        ),
        Promo3(
            R.layout.itm_promo_2, R.drawable.img_promo_3,
            R.string.promo_title_3, R.string.promo_subtitle_3,
            R.drawable.bg_promo_3_color_gradient
        ),
        Promo4(
            R.layout.itm_promo_2, R.drawable.img_promo_4,
            R.string.promo_title_4, R.string.promo_subtitle_4,
            R.drawable.bg_promo_4_color_gradient
        )
    }

    /**
     * Holder for itm_promo_1; it has no gradient view, so binding skips the background step.
     */
    class Promo1ViewHolder(promoView: View) : RecyclerView.ViewHolder(promoView) {
        val imageView: AppCompatImageView = promoView.findViewById(R.id.promoImage)
        val title: MaterialTextView = promoView.findViewById(R.id.promoTitle)
        val subtitle: MaterialTextView = promoView.findViewById(R.id.promoSubtitle)
    }

    class Promo2ViewHolder(promoView: View) : RecyclerView.ViewHolder(promoView) {
        val imageView: AppCompatImageView = promoView.findViewById(R.id.promoImage)
        val title: MaterialTextView = promoView.findViewById(R.id.promoTitle)
        val subtitle: MaterialTextView = promoView.findViewById(R.id.promoSubtitle)
        val promoColorGradient: View = promoView.findViewById(R.id.promoColorGradient)
    }

    /**
     * viewType is the layout id from getItemViewType, not an index, so the branches compare
     * against layout resources.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.itm_promo_1 -> Promo1ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.itm_promo_1, parent, false)
            )
            R.layout.itm_promo_2 -> Promo2ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.itm_promo_2, parent, false)
            )
            else -> Promo1ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.itm_promo_2, parent, false)
            )
        }

    /**
     * Equals the number of enum entries, currently four, so positions 0 to 3 are valid.
     */
    override fun getItemCount(): Int = PromoScreens.values().size
    /**
     * Example: position 2 gives Promo3, whose layout id itm_promo_2 makes onCreateViewHolder build
     * a Promo2ViewHolder.
     */
    override fun getItemViewType(position: Int): Int = PromoScreens.values()[position].layoutId

    /**
     * Each branch re-reads the entry at position, so holder type and content stay consistent with
     * getItemViewType; any other holder type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is Promo1ViewHolder -> {
            val screens = PromoScreens.values()[position]
            holder.imageView.setImageResource(screens.imageId)
            // Strings go through HtmlCompat so markup in the resource renders as styled text
            // rather than literal tags.
            holder.title.text = HtmlCompat.fromHtml(
                holder.title.context.getString(screens.titleId),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Reuses the title's context for the lookup; both views sit in the same item view.
            holder.subtitle.text = HtmlCompat.fromHtml(
                holder.title.context.getString(screens.subtitleId),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        is Promo2ViewHolder -> {
            val screens = PromoScreens.values()[position]
            holder.imageView.setImageResource(screens.imageId)
            holder.title.text = HtmlCompat.fromHtml(
                holder.title.context.getString(screens.titleId),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            holder.subtitle.text = HtmlCompat.fromHtml(
                holder.title.context.getString(screens.subtitleId),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Replaces the gradient view's background on every bind, so a recycled holder never
            // keeps the previous page's gradient.
            holder.promoColorGradient.background =
                ContextCompat.getDrawable(
                    holder.title.context, screens.backgroundGradient
                )
        }
        else -> {

        }
    }
}
