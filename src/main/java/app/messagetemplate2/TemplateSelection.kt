package app.messagetemplate2

import app.autoreply.TemplatePreset

/**
 * The templates tab's choice in the preset picker: the preset the new template starts from, null
 * for a blank one (PhoneInputHandler 1 stores it in the picker's state; the editor opens on it).
 */
class TemplateSelection(val preset: TemplatePreset?) : TemplateEvent
