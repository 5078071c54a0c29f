/*
 * Read-only holder for one users row: login id, stored password and role id, all as strings, built
 * by LoginService.
 */
package com.garralor.model;

public class User {

	private String userId;
	private String password;
	private String user_role_id;

	public User(String userId, String password, String user_role_id) {
		this.userId = userId;
		this.password = password;
		this.user_role_id = user_role_id;
	}

	public String getUserId() {
		return userId;
	}

	public String getPassword() {
		return password;
	}

	public String getUser_role_id() {
		return user_role_id;
	}
}
