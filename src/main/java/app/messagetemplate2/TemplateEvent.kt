package app.messagetemplate2

/**
 * What the template editor was opened for: editing a saved template ([EditItem]) or a new one
 * ([TemplateSelection], from a preset or blank). [app.jobs.SaveTemplateJob] updates or inserts by it.
 */
interface TemplateEvent
