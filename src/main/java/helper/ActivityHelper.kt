package helper

typealias ActivityHelper = helpers.PermissionsHelper
