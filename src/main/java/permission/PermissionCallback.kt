package permission

typealias PermissionCallback = app.permission.PermissionCallback
