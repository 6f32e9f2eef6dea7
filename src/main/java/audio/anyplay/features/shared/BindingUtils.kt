/*
 * Data binding adapters that map XML attributes onto view properties. They cover Glide image
 * loading, HTML text and hints, highlighting query words inside HTML, and visibility, enabled and
 * refreshing flags chosen from the current ResourceState. Each function stands alone and runs
 * whenever its bound attributes change. The three state adapters share one shape, with one branch
 * per ResourceState subclass. Visibility and enabled treat a missing flag as on, while refreshing
 * treats it as off.
 */
package audio.anyplay.features.shared

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ResourceState.ActionDone
import audio.anyplay.common.architecture.ResourceState.Empty
import audio.anyplay.common.architecture.ResourceState.Error
import audio.anyplay.common.architecture.ResourceState.Initial
import audio.anyplay.common.architecture.ResourceState.Loading
import audio.anyplay.common.architecture.ResourceState.LoadingPart
import audio.anyplay.common.architecture.ResourceState.Saving
import audio.anyplay.common.architecture.ResourceState.Success
import audio.anyplay.common.architecture.ResourceState.ValidationError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.ms.square.android.expandabletextview.ExpandableTextView
import kotlin.math.min

@BindingAdapter("isActivated")
fun isActivated(view: View, isActivated: Boolean) {
    view.isSelected = isActivated
}

@BindingAdapter("avatarImage")
fun loadAvatarImage(view: ImageView, url: String?) {
    // The avatar is circle-cropped, requested at the view's measured size, and cached on disk in
    // both its original and transformed forms.
    Glide.with(view)
        .load(url)
        .placeholder(R.drawable.ic_avatar_placeholder)
        .apply(RequestOptions().override(view.measuredWidth, view.measuredHeight))
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view)
}

/**
 * With requireAll = false, a layout may set any subset of these attributes, and data binding
 * passes null or false for the ones it leaves out.
 */
@BindingAdapter("loadImage", "placeholder", "blur", "limitImageSize", requireAll = false)
fun loadImage(
    view: ImageView,
    loadImage: String?,
    placeholder: Drawable?,
    blur: Boolean = false,
    limitImageSize: Boolean = false
) {
    Glide.with(view)
        .load(loadImage?.let { GlideUrlWithQueryParameter(it, "height", "400") })
        .placeholder(placeholder)
        .apply(
            when {
                // Decoding at a 20-pixel size and then stretching to fill the view gives the blur;
                // otherwise dontTransform leaves the image unscaled by Glide transformations.
                blur -> RequestOptions().override(20)
                else -> RequestOptions().dontTransform()
            }
        )
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view)
}

@BindingAdapter("errorVisible", "errorMessage")
fun setErrorMessage(layout: TextInputLayout, errorVisible: Boolean?, errorMessage: String?) {
    // A null errorVisible counts as hidden, which clears both the error flag and its message.
    if (errorVisible == true) {
        layout.isErrorEnabled = errorVisible == true
        layout.error = errorMessage
    } else {
        layout.isErrorEnabled = false
        layout.error = null
    }
}

@BindingAdapter("hintHtml")
fun setHintHtml(layout: TextInputLayout, hintHtml: String) {
    layout.hint = HtmlCompat.fromHtml(hintHtml, 0)
}

@BindingAdapter("textHtml")
fun setTextHtml(view: TextView, textHtml: String?) {
    if (textHtml != null) {
        view.text = HtmlCompat.fromHtml(textHtml, 0)
    }
}

@BindingAdapter("textHtml")
fun setTextHtml(view: ExpandableTextView, textHtml: String?) {
    if (textHtml != null) {
        view.text =
            HtmlCompat.fromHtml(textHtml, HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING)
    }
}

@BindingAdapter("textHighlightedHtml", "query")
fun setTextHighlightedHtml(view: TextView, textHighlightedHtml: String?, query: String?) {
    view.text = textHighlightedHtml?.let { html ->
        var text = html
        // A null or blank query shows the html without any highlight.
        if (query != null && query.isNotBlank()) {
            // Runs of whitespace collapse to one space before splitting, so "  led   zep " becomes
            // ["led", "zep"].
            val words = query.trim().replace("\\s{2,}".toRegex(), " ")
                .split(" ").toTypedArray()
            // Each word is escaped and joined with "|". Because alternation binds loosest, "led
            // zep" gives (?i)\b\w*led|zep, so the \b\w* prefix applies only to the first word.
            // Matching ignores case.
            val regex = "(?i)\\b\\w*${words.joinToString("|") { Regex.escape(it) }}".toRegex()
            query.isBlank()
            var match = regex.find(text)
            while (match != null) {
                // range.last is inclusive, as is substring(IntRange), so the span wraps exactly
                // the matched characters.
                val start = min(match.range.first, text.length)
                val end = min(match.range.last, text.length)
                val span = "<span style=color:${""}#FFB300>${text.substring(IntRange(start, end))}</span>"
                text = text.replaceRange(IntRange(start, end), span)
                // Continue searching right after the inserted span
                match = regex.find(text, start + span.length)
            }
        }
        // The span markup is rendered as colour; a null html sets the text to null.
        HtmlCompat.fromHtml(text, 0)
    }
}

@BindingAdapter("visibleOnlyInLoading")
fun visibleOnlyInLoading(view: View, currentState: ResourceState<*>) {
    // Only a Loading state shows the view; every other state hides it with GONE.
    view.visibility = if (currentState is ResourceState.Loading) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOnlyInError")
fun visibleOnlyInError(view: View, currentState: ResourceState<*>) {
    view.visibility = if (currentState is ResourceState.Error) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOnlyInSuccess")
fun visibleOnlyInSuccess(view: View, currentState: ResourceState<*>) {
    view.visibility = if (currentState is ResourceState.Success) View.VISIBLE else View.GONE
}

@BindingAdapter(
    "visibleCurrentState",
    "visibleInInitial",
    "visibleInEmpty",
    "visibleInLoading",
    "visibleInLoadingPart",
    "visibleInSaving",
    "visibleInActionDone",
    "visibleInSuccess",
    "visibleInError",
    "visibleInValidationError",
    requireAll = false
)
fun visibleIn(
    view: View,
    visibleCurrentState: ResourceState<*>,
    visibleInInitial: Boolean?,
    visibleInEmpty: Boolean?,
    visibleInLoading: Boolean?,
    visibleInLoadingPart: Boolean?,
    visibleInSaving: Boolean?,
    visibleInActionDone: Boolean?,
    visibleInSuccess: Boolean?,
    visibleInError: Boolean?,
    visibleInValidationError: Boolean?
) {
    // This when has no else, so it covers every ResourceState subclass. Using != false means an
    // unset flag shows the view; only an explicit false hides it. For example, state Error with
    // visibleInError unset gives VISIBLE.
    view.visibility = when (visibleCurrentState) {
        is Initial -> {
            if (visibleInInitial != false) View.VISIBLE else View.GONE
        }
        is Empty -> {
            if (visibleInEmpty != false) View.VISIBLE else View.GONE
        }
        is Loading -> {
            if (visibleInLoading != false) View.VISIBLE else View.GONE
        }
        is LoadingPart -> {
            if (visibleInLoadingPart != false) View.VISIBLE else View.GONE
        }
        is Saving -> {
            if (visibleInSaving != false) View.VISIBLE else View.GONE
        }
        is ActionDone -> {
            if (visibleInActionDone != false) View.VISIBLE else View.GONE
        }
        is Success -> {
            if (visibleInSuccess != false) View.VISIBLE else View.GONE
        }
        is Error -> {
            if (visibleInError != false) View.VISIBLE else View.GONE
        }
        is ValidationError -> {
            if (visibleInValidationError != false) View.VISIBLE else View.GONE
        }
    }
}

@BindingAdapter(
    "enabledCurrentState",
    "enabledInInitial",
    "enabledInEmpty",
    "enabledInLoading",
    "enabledInLoadingPart",
    "enabledInSaving",
    "enabledInActionDone",
    "enabledInSuccess",
    "enabledInError",
    "enabledInValidationError",
    requireAll = false
)
fun enabledIn(
    view: View,
    enabledCurrentState: ResourceState<*>,
    enabledInInitial: Boolean?,
    enabledInEmpty: Boolean?,
    enabledInLoading: Boolean?,
    enabledInLoadingPart: Boolean?,
    enabledInSaving: Boolean?,
    enabledInActionDone: Boolean?,
    enabledInSuccess: Boolean?,
    enabledInError: Boolean?,
    enabledInValidationError: Boolean?
) {
    // As with visibility, a null flag enables the view and only an explicit false disables it.
    view.isEnabled = when (enabledCurrentState) {
        is Initial -> {
            enabledInInitial != false
        }
        is Empty -> {
            enabledInEmpty != false
        }
        is Loading -> {
            enabledInLoading != false
        }
        is LoadingPart -> {
            enabledInLoadingPart != false
        }
        is Saving -> {
            enabledInSaving != false
        }
        is ActionDone -> {
            enabledInActionDone != false
        }
        is Success -> {
            enabledInSuccess != false
        }
        is Error -> {
            enabledInError != false
        }
        is ValidationError -> {
            enabledInValidationError != false
        }
    }
}

@BindingAdapter(
    "refreshingCurrentState",
    "refreshingInInitial",
    "refreshingInEmpty",
    "refreshingInLoading",
    "refreshingInLoadingPart",
    "refreshingInSaving",
    "refreshingInActionDone",
    "refreshingInSuccess",
    "refreshingInError",
    "refreshingInValidationError",
    requireAll = false
)
fun refreshingIn(
    layout: SwipeRefreshLayout,
    refreshingCurrentState: ResourceState<*>,
    refreshingInInitial: Boolean?,
    refreshingInEmpty: Boolean?,
    refreshingInLoading: Boolean?,
    refreshingInLoadingPart: Boolean?,
    refreshingInSaving: Boolean?,
    refreshingInActionDone: Boolean?,
    refreshingInSuccess: Boolean?,
    refreshingInError: Boolean?,
    refreshingInValidationError: Boolean?
) {
    // Unlike the other two adapters, this one needs an explicit true; a null flag leaves the
    // layout not refreshing. The else branch falls back to the Initial flag.
    layout.isRefreshing = when (refreshingCurrentState) {
        is Initial -> {
            refreshingInInitial == true
        }
        is Empty -> {
            refreshingInEmpty == true
        }
        is Loading -> {
            refreshingInLoading == true
        }
        is LoadingPart -> {
            refreshingInLoadingPart == true
        }
        is Saving -> {
            refreshingInSaving == true
        }
        is ActionDone -> {
            refreshingInActionDone == true
        }
        is Success -> {
            refreshingInSuccess == true
        }
        is Error -> {
            refreshingInError == true
        }
        is ValidationError -> {
            refreshingInValidationError == true
        }
        else -> {
            refreshingInInitial == true
        }
    }
}

@BindingAdapter("setAdapter")
fun bindRecyclerViewAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    // Fixed size tells RecyclerView that adapter changes never resize it, so item updates skip a
    // full relayout.
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = adapter
}
