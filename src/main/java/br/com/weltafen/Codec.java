/*
 * Turns a password into a scrambled code string by reversing it and then putting its odd-position
 * characters before its even-position ones, and wraps that scrambled middle between a random
 * prefix and suffix. criarCodigo drives the work, calling escolhaAleatoria for the 35-draw random
 * padding and modificarSenha for every scramble. modificarSenha leaves the length of its last
 * input in the shared cont field. criarCodigo relies on Java's left-to-right evaluation of the
 * concatenation to read that field right after the bare password is scrambled.
 */
package br.com.weltafen;

public final class Codec {

	private char[] letra;
	private StringBuffer buffer, reversed;
	private String codigo, grupo, exit;
	/**
	 * cont carries the length of the text modificarSenha last scrambled; aleatorio holds the
	 * latest random draw of escolhaAleatoria.
	 */
	private int cont = 0, aleatorio = 0;
	private String senha;

	/**
	 * The layout is prefix, ¬, middle, [:, length, suffix, where only the middle scrambles the
	 * bare password: for "abc" the middle is "bca" and the length written is 3. Decodec recovers
	 * the password from the text between ¬ and [.
	 */
	public String criarCodigo(String senha) {
		codigo = "";
		// Neither ¬ nor [ occurs in the random table, so only characters of the password itself
		// can put those separators into the prefix.
		codigo += modificarSenha(escolhaAleatoria() + senha)
				+ "¬"
				+ modificarSenha(senha)
				+ "[:"
				+ cont
				+ modificarSenha(escolhaAleatoria() + senha);
		return codigo;
	}

	/**
	 * Output is the 35 mapped strings joined together, and grupo is reset first so text from an
	 * earlier call does not carry over.
	 */
	private String escolhaAleatoria() {
		String[] num = new String[35];
		grupo = "";
		for (int i = 0; i < 35; i++) {
			// Math.round(Math.random() * 64) yields 0 to 64; the end values 0 and 64 come up about
			// half as often as the others because rounding gives them only half an interval.
			aleatorio = (int) Math.round(Math.random() * 64);
			switch (aleatorio) {
			case 1:
				num[i] = "a";
				break;
			case 2:
				num[i] = "b";
				break;
			case 3:
				num[i] = "c";
				break;
			case 4:
				num[i] = "d";
				break;
			case 5:
				num[i] = "e";
				break;
			case 6:
				num[i] = "f";
				break;
			case 7:
				num[i] = "g";
				break;
			case 8:
				num[i] = "h";
				break;
			case 9:
				num[i] = "i";
				break;
			case 10:
				num[i] = "G";
				break;
			case 11:
				num[i] = "L";
				break;
			case 12:
				num[i] = "M";
				break;
			case 13:
				num[i] = "N";
				break;
			case 14:
				num[i] = "j";
				break;
			case 15:
				num[i] = "l";
				break;
			case 16:
				num[i] = "m";
				break;
			case 17:
				num[i] = "n";
				break;
			case 18:
				num[i] = "o";
				break;
			case 19:
				num[i] = "p";
				break;
			case 20:
				num[i] = "q";
				break;
			case 21:
				num[i] = "r";
				break;
			case 22:
				num[i] = "s";
				break;
			case 23:
				num[i] = "t";
				break;
			case 24:
				num[i] = "u";
				break;
			case 25:
				num[i] = "v";
				break;
			case 26:
				num[i] = "x";
				break;
			case 27:
				num[i] = "z";
				break;
			case 28:
				num[i] = "k";
				break;
			case 29:
				num[i] = "y";
				break;
			case 30:
				num[i] = "w";
				break;
			case 31:
				num[i] = "1";
				break;
			case 32:
				num[i] = "2";
				break;
			case 33:
				num[i] = "3";
				break;
			case 34:
				num[i] = "4";
				break;
			case 35:
				num[i] = "5";
				break;
			case 36:
				num[i] = "6";
				break;
			case 37:
				num[i] = "7";
				break;
			case 38:
				num[i] = "8";
				break;
			case 39:
				num[i] = "9";
				break;
			case 40:
				num[i] = "*";
				break;
			case 41:
				num[i] = "Y";
				break;
			case 42:
				num[i] = "$";
				break;
			case 43:
				num[i] = "@";
				break;
			case 44:
				num[i] = "#";
				break;
			case 45:
				num[i] = ":";
				break;
			case 46:
				num[i] = "!";
				break;
			case 47:
				num[i] = "?";
				break;
			case 48:
				num[i] = "%";
				break;
			case 49:
				num[i] = "¢";	
				break;
			case 50:
				num[i] = "A";
				break;
			case 51:
				num[i] = "B";
				break;
			case 52:
				num[i] = "D";
				break;
			case 53:
				num[i] = "F";
				break;
			case 54:
				num[i] = "G";
				break;
			case 55:
				num[i] = "X";
				break;
			case 56:
				num[i] = "K";
				break;
			case 57:
				num[i] = "R";
				break;
			case 58:
				num[i] = "S";
				break;
			case 59:
				num[i] = "T";
				break;
			case 60:
				num[i] = "Ç";
				break;
			case 61:
				num[i] = "W";
				break;
			case 62:
				num[i] = "P";
				break;
			case 63:
				num[i] = "H";
				break;
			case 64:
				num[i] = "O";
				break;	
			}
			grupo += num[i];
		}
		return grupo;
	}

	@SuppressWarnings("unused")
	private String retornoSenha(String senha) {
		return modificarSenha(senha);
	}

	// Reverses the text, then puts the odd-position characters before the even-position ones
	private String modificarSenha(String valor) {
		String impar = "", par = "";
		buffer = new StringBuffer(valor);
		// Stored in the field rather than a local because criarCodigo reads it after this method
		// returns.
		cont = buffer.length();
		// StringBuffer.reverse reverses in place and returns the same buffer, so buffer and
		// reversed name one object.
		reversed = buffer.reverse();
		letra = new char[cont];
		for (int i = 0; i < cont; i++) {
			letra[i] = reversed.charAt(i);
			if (i % 2 == 1) {
				impar += letra[i];
			}
			if (i % 2 == 0) {
				par += letra[i];
			}
		}
		// For "abcd" the reverse is "dcba"; odd indices give "ca" and even indices give "db", so
		// the result is "cadb".
		return impar + par;
	}

	public Codec() {
		super();
	}
}
