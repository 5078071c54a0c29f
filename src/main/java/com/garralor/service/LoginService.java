/*
 * Looks up a users row by userId and accepts a login only when the stored password equals the
 * given one exactly.
 */
package com.garralor.service;

import com.garralor.model.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LoginService {

	public boolean authenticateUser(String userId, String password) {
		User user = getUserByUserId(userId);
		// An unknown user, or a database error, yields null from the lookup and so false.
		return user != null && user.getPassword().equals(password);
	}

	public User getUserByUserId(String userId) {
		try (Connection connection = DBConnection.getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT * FROM users WHERE userId = ?")) {
			statement.setString(1, userId);
			ResultSet result = statement.executeQuery();
			if (result.next()) {
				return new User(result.getString("userId"), result.getString("password"), result.getString("user_role_id"));
			}
		} catch (SQLException e) {
			// SQL errors are printed and reported as "no such user".
			System.out.println(e);
		}
		return null;
	}
}
