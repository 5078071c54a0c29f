/*
 * Opens a new JDBC connection on every call, to db.url or a file H2 database otherwise.
 */
package com.garralor.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnection {

	public static Connection getConnection() throws SQLException {
		String url = System.getProperty("db.url", "jdbc:h2:~/garralor");
		// INIT runs schema.sql at every connection opening, so the script must tolerate running
		// repeatedly.
		return DriverManager.getConnection(url + ";INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
	}
}
