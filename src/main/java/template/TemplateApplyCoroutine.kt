package template

typealias TemplateApplyCoroutine = app.home.NextActionCallback
