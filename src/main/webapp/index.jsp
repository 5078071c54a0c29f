<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
	<h1>Login</h1>
	<form action="login" method="post">
		User id: <input name="userId"><br>
		Password: <input type="password" name="password"><br>
		<input type="submit" value="Login">
	</form>
</body>
</html>
