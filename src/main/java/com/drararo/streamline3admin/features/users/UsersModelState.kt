package com.drararo.streamline3admin.features.users

/**
 * The users screen keeps no state of its own; the list fragment holds the list's.
 */
class UsersModelState
