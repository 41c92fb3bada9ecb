package app.actions

import app.autoreply.TemplatePreset

/** The picker's "빈 템플릿으로 시작" (kind 14): a new template from no preset. */
class CallbackInvoker(val kind: Int, val onTemplateSelected: (TemplatePreset?) -> Unit) : () -> Unit {
    /**
     * Passes null as the preset; kind is never read here.
     */
    override fun invoke() = onTemplateSelected(null)
}
