/*
 * Gives the web view screen a view model that adds nothing to BaseViewModel.
 */
package audio.anyplay.features.webview

import audio.anyplay.common.architecture.BaseViewModel

class WebviewViewModel : BaseViewModel()
