package li.yapp.sdk.features.webview.data.api

/**
 * The settings of a WebView page, as the content server's API gives them
 * ([li.yapp.sdk.model.api.YLService.requestWebViewSettings]). Nothing reads them yet.
 */
class YLCustomDetailJSON
