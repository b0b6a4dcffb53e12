/*
 * Turns the password in the first argument into a code, prints it with what Decodec recovers from
 * it, and saves it under the second argument's name, in the third argument's folder if given.
 */
import br.com.weltafen.Codec;
import br.com.weltafen.Decodec;
import br.com.weltafen.SaveCode;

// Exemplo: java -cp target/classes example/Exemplo.java SENHA NOME [PASTA]
public class Exemplo {

	public static void main(String[] args) throws Exception {
		String codigo = new Codec().criarCodigo(args[0]);
		System.out.println("Codigo: " + codigo);
		System.out.println("Senha: " + new Decodec().receberDados(codigo));
		SaveCode save = new SaveCode();
		if (args.length > 2) {
			save.verificarArquivo(args[1], args[2], codigo);
		} else {
			save.verificarArquivo(args[1], codigo);
		}
		System.out.println("Arquivo: " + save.getArquivo());
	}
}
